/*
 * Groups references to the app's module objects in public, non-final fields, one per module type.
 * Neither constructor assigns anything, so every field starts as null until outside code sets it,
 * and nothing here checks that all of them have been set. Field order carries no meaning: each
 * field is read and written independently.
 */
package app.di;

import base.BaseModule;
import config.ConfigModule;
import extension.AnchovyModule;
import extension.BarbelModule;
import extension.CarpModule;
import extension.DaceModule;
import feature.AgateModule;
import feature.BasaltModule;
import feature.CobaltModule;
import feature.DolomiteModule;
import feature.EmeraldModule;
import feature.FlintModule;
import feature.GraniteModule;
import feature.HematiteModule;
import feature.IoliteModule;
import feature.JadeModule;
import feature.KyaniteModule;
import feature.LimestoneModule;
import feature.MarbleModule;
import feature.NickelModule;
import network.AcaciaModule;
import network.BirchModule;
import network.CedarModule;
import network.DogwoodModule;
import network.FirModule;
import network.GinkgoModule;
import network.HazelModule;
import network.IvyModule;
import network.JuniperModule;
import network.KapokModule;
import network.MapleModule;
import network.PineModule;
import network.QuinceModule;
import network.RowanModule;
import network.SequoiaModule;
import network.TeakModule;
import network.UpasModule;
import network.ViburnumModule;
import network.WillowModule;
import platform.PlatformModule;
import service.ServiceModule;
import shared.AltairModule;
import shared.BellatrixModule;
import shared.CapellaModule;
import shared.DenebModule;
import startup.StartupModule;
import support.AlbatrossModule;
import support.BitternModule;
import support.CraneModule;
import support.DunlinModule;
import support.EgretModule;

import tv.velnelin.live.appupdate.di.AppVersionModule;

public final class ModuleHolder {
    /**
     * Any holder user may overwrite a field at any time, even after another part has read it, and
     * a field may also be left null; code reading these fields must allow for both.
     */
    public CraneModule craneModule;
    public DunlinModule dunlinModule;
    public CapellaModule capellaModule;
    public AnchovyModule anchovyModule;
    public MapleModule mapleModule;
    public DenebModule denebModule;
    public PineModule pineModule;
    public IoliteModule ioliteModule;
    public QuinceModule quinceModule;
    public RowanModule rowanModule;
    public JadeModule jadeModule;
    public BarbelModule barbelModule;
    public CarpModule carpModule;
    public SequoiaModule sequoiaModule;
    public BaseModule baseModule;
    public KyaniteModule kyaniteModule;
    public PlatformModule platformModule;
    public TeakModule teakModule;
    public LimestoneModule limestoneModule;
    public UpasModule upasModule;
    public ViburnumModule viburnumModule;
    public DaceModule daceModule;
    public WillowModule willowModule;
    public MarbleModule marbleModule;
    public NickelModule nickelModule;
    public EgretModule egretModule;
    public AgateModule agateModule;
    public AcaciaModule acaciaModule;
    public BirchModule birchModule;
    public CedarModule cedarModule;
    public BasaltModule basaltModule;
    public DogwoodModule dogwoodModule;
    public AltairModule altairModule;
    /**
     * appVersionModule is the only field typed from the tv.velnelin.live packages; the rest come
     * from the base, config, extension, feature, network, platform, service, shared, startup and
     * support packages.
     */
    public AppVersionModule appVersionModule;
    public StartupModule startupModule;
    public CobaltModule cobaltModule;
    public DolomiteModule dolomiteModule;
    public EmeraldModule emeraldModule;
    public FirModule firModule;
    public AlbatrossModule albatrossModule;
    public GinkgoModule ginkgoModule;
    public ServiceModule serviceModule;
    public FlintModule flintModule;
    public HazelModule hazelModule;
    public IvyModule ivyModule;
    public JuniperModule juniperModule;
    public BitternModule bitternModule;
    public BellatrixModule bellatrixModule;
    public ConfigModule configModule;
    public GraniteModule graniteModule;
    public KapokModule kapokModule;
    public HematiteModule hematiteModule;

    /**
     * Private, so code outside the class can only create instances through the int constructor.
     */
    private ModuleHolder() {}

    /**
     * The argument is ignored, so any int gives the same empty holder. For example, new
     * ModuleHolder(0) and new ModuleHolder(42) both start with craneModule through hematiteModule
     * all set to null.
     */
    public ModuleHolder(int unused) {
        this();
    }
}
