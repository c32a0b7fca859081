// Stand-in for the app's backend: the list of endpoint areas. An area is a class with a static
// register(Registry) that adds its routes; add a line here for a new one.
//
// Paths are those of the app's Retrofit interfaces; each area file lists the calls it serves. Those
// of main.net.AppInitApiService (missing from the tree) were chosen here, and the interface must
// use the same ones (AppInitEndpoints).
package server.standin;

public final class Endpoints {
    private Endpoints() {
    }

    static void registerAll(Registry r) {
        AppInitEndpoints.register(r);
        LoginEndpoints.register(r);
        UserEndpoints.register(r);
        HomeEndpoints.register(r);
        WalletEndpoints.register(r);
        TaskShareImEndpoints.register(r);
        HostEndpoints.register(r);
        AccountEndpoints.register(r);
        CommonEndpoints.register(r);
        SearchEndpoints.register(r);
        RankEndpoints.register(r);
        GameEndpoints.register(r);
        LiveRoomEndpoints.register(r);
        GiftEndpoints.register(r);
        RedPacketEndpoints.register(r);
        StoreEndpoints.register(r);
        ProfileEndpoints.register(r);
        BillingEndpoints.register(r);
        WithdrawEndpoints.register(r);
        CallEndpoints.register(r);
        PkEndpoints.register(r);
    }
}
