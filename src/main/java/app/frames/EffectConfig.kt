// the code's name for its config.
package app.frames

typealias EffectConfig = com.yy.yyeva.EvaAnimConfig
