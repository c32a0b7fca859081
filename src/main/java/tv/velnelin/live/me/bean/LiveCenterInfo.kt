package tv.velnelin.live.me.bean

 /**
  * Not Parcelable, so it cannot go into an Intent or Bundle as is.
  */
 data class LiveCenterInfo
 (
	//关注人数
	val fans_count : Int,
	//直播时长
	val live_duration : Float,
	//直播累计时长
	val live_duration_total : Float,
	//收益
	val profit : Float,
	//麦币额度
	val diamond : Float,
	//累计收益
	val profit_total : Float,
	// UV
	val uv : Int,
	//峰值 UV
	val uv_peak : Int
)
