package effect;

/**
 * Callback of an effect dialog. SweetCPEffectCallback, its only implementer, overrides nothing, so
 * no methods are declared.
 */
public interface EffectCallback {
}
