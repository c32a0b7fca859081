// the code's name for its listener.
package animlistener

typealias EffectAnimationListener = com.yy.yyeva.inter.IEvaAnimListener
