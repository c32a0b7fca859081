package adapter

/** The host revenue (profit) ranking list: ranks with live status, created with the viewer's uid. */
typealias ProfitRankAdapter = app.ranking.adapter.LiveRankAdapter
