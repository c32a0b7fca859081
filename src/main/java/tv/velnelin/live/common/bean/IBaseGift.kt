package tv.velnelin.live.common.bean

/**
 * What a gift panel item shows whether it is a store [Gift] or a backpack [PackageGift]: its id,
 * picture and name.
 */
interface IBaseGift {
    val id: Int
    val imageUrl: String
    val name: String
}
