// the code's name for its listener.
package effect

typealias EffectAnimationListener = com.yy.yyeva.inter.IEvaAnimListener
