/*
 * Fills the fields of an AudienceSideDiamondRankFragment from navigation parameters through
 * TheRouter's autowired parsers. For each parser it gets, it looks up isOwner, isVip, roomId,
 * zhuBoId, type and zhuBoName, first with an empty key and then with a named key. A field is
 * assigned only when the parser returns a non-null value of the expected type. Later lookups
 * therefore overwrite earlier ones, and a missing value keeps the field's current value. Every
 * lookup has its own try block, so one failure does not stop the rest.
 */
package tv.velnelin.live.live.ui.fragment

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
object AudienceSideDiamondRankFragment__TheRouter__Autowired {
  @JvmStatic
  fun autowiredInject(obj: Any) {
      // An object of any other type is ignored without error.
      if (obj !is tv.velnelin.live.live.ui.fragment.AudienceSideDiamondRankFragment) {
           return
      }
      obj.apply{
          // The cast to AutowiredParser sits outside the try blocks, so a ClassCastException here
          // reaches the caller.
          for (next in com.google.auto.common.p_2.p("iterator(...)")) {
          val parser = next as AutowiredParser
          // A null result leaves isOwner unchanged. A value of another type fails the cast and is
          // caught below.
          try {
              (parser.parse("kotlin.Boolean", this, AutowiredItem("kotlin.Boolean", "", 0, "", "tv.velnelin.live.live.ui.fragment.AudienceSideDiamondRankFragment", "isOwner", false, "")) as Boolean?)?.also {
                  this.isOwner = it
              }
          }catch(tr:Exception){
              // Parse errors are swallowed. The stack trace is printed only when
              // TheRouter.isDebug is true.
              if (TheRouter.isDebug) {
                  tr.printStackTrace()
              }
          }
        try {
            (parser.parse("kotlin.Boolean", this, AutowiredItem("kotlin.Boolean", "", 0, "", "tv.velnelin.live.live.ui.fragment.AudienceSideDiamondRankFragment", "isVip", false, "")) as Boolean?)?.also {
                this.isVip = it
            }
        }catch(tr:Exception){
            if (TheRouter.isDebug) {
                tr.printStackTrace()
            }
        }
          // The is_owner key runs after the empty-key lookup, so its value wins when both return
          // one.
          try {
              (parser.parse("kotlin.Boolean", this, AutowiredItem("kotlin.Boolean", "is_owner", 0, "", "tv.velnelin.live.live.ui.fragment.AudienceSideDiamondRankFragment", "isOwner", false, "No desc.")) as Boolean?)?.also {
                  this.isOwner = it
              }
          }catch(tr:Exception){
              if (TheRouter.isDebug) {
                  tr.printStackTrace()
              }
          }
        // The is_vip key likewise overrides the empty-key isVip result above.
        try {
            (parser.parse("kotlin.Boolean", this, AutowiredItem("kotlin.Boolean", "is_vip", 0, "", "tv.velnelin.live.live.ui.fragment.AudienceSideDiamondRankFragment", "isVip", false, "No desc.")) as Boolean?)?.also {
                this.isVip = it
            }
        }catch(tr:Exception){
            if (TheRouter.isDebug) {
                tr.printStackTrace()
            }
        }
        // Int fields follow the same pattern, with the empty key first.
        try {
            (parser.parse("kotlin.Int", this, AutowiredItem("kotlin.Int", "", 0, "", "tv.velnelin.live.live.ui.fragment.AudienceSideDiamondRankFragment", "roomId", false, "")) as Int?)?.also {
            this.roomId = it
        }
        }catch(tr:Exception){
        if (TheRouter.isDebug) {
        tr.printStackTrace()
        }
        }
      try {
          (parser.parse("kotlin.Int", this, AutowiredItem("kotlin.Int", "", 0, "", "tv.velnelin.live.live.ui.fragment.AudienceSideDiamondRankFragment", "zhuBoId", false, "")) as Int?)?.also {
              this.zhuBoId = it
          }
      }catch(tr:Exception){
          if (TheRouter.isDebug) {
              tr.printStackTrace()
          }
      }
    // The room_id key overrides roomId.
    try {
        (parser.parse("kotlin.Int", this, AutowiredItem("kotlin.Int", "room_id", 0, "", "tv.velnelin.live.live.ui.fragment.AudienceSideDiamondRankFragment", "roomId", false, "No desc.")) as Int?)?.also {
            this.roomId = it
        }
    }catch(tr:Exception){
        if (TheRouter.isDebug) {
            tr.printStackTrace()
        }
    }
      // The user_id key, not a zhuBoId key, is what fills zhuBoId.
      try {
          (parser.parse("kotlin.Int", this, AutowiredItem("kotlin.Int", "user_id", 0, "", "tv.velnelin.live.live.ui.fragment.AudienceSideDiamondRankFragment", "zhuBoId", false, "No desc.")) as Int?)?.also {
              this.zhuBoId = it
          }
      }catch(tr:Exception){
          if (TheRouter.isDebug) {
              tr.printStackTrace()
          }
      }
  // String fields come last, with the empty key first as before.
  try {
      (parser.parse("kotlin.String", this, AutowiredItem("kotlin.String", "", 0, "", "tv.velnelin.live.live.ui.fragment.AudienceSideDiamondRankFragment", "type", false, "")) as String?)?.also {
        this.type = it
    }
  }catch(tr:Exception){
  if (TheRouter.isDebug) {
  tr.printStackTrace()
  }
  }
  try {
      (parser.parse("kotlin.String", this, AutowiredItem("kotlin.String", "", 0, "", "tv.velnelin.live.live.ui.fragment.AudienceSideDiamondRankFragment", "zhuBoName", false, "")) as String?)?.also {
          this.zhuBoName = it
      }
  }catch(tr:Exception){
      if (TheRouter.isDebug) {
          tr.printStackTrace()
      }
  }
    // The diamond_rank_fragment_type key overrides type.
    try {
        (parser.parse("kotlin.String", this, AutowiredItem("kotlin.String", "diamond_rank_fragment_type", 0, "", "tv.velnelin.live.live.ui.fragment.AudienceSideDiamondRankFragment", "type", false, "No desc.")) as String?)?.also {
            this.type = it
        }
    }catch(tr:Exception){
        if (TheRouter.isDebug) {
            tr.printStackTrace()
        }
    }
      // The user_name key fills zhuBoName and is the last assignment made for each parser.
      try {
          (parser.parse("kotlin.String", this, AutowiredItem("kotlin.String", "user_name", 0, "", "tv.velnelin.live.live.ui.fragment.AudienceSideDiamondRankFragment", "zhuBoName", false, "No desc.")) as String?)?.also {
              this.zhuBoName = it
          }
      }catch(tr:Exception){
          if (TheRouter.isDebug) {
              tr.printStackTrace()
          }
      }
    }
      }
  }

  /**
   * These constants hold the generator version and a tag string, and autowiredInject never reads
   * them.
   */
  @JvmStatic
  val THEROUTER_APT_VERSION:String = "1.3.0"
  @JvmStatic
  val TAG="Created by kymjs, and KSP Version is 1.3.0."
}
