/*
 * Resolves a component of a requested class from an object that is either a generated component
 * itself or a manager that holds one. Managers are unwrapped recursively through
 * generatedComponent() until a GeneratedComponent is reached, and anything else raises
 * IllegalStateException naming its class.
 */
package app.component;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public final class EntryPoints {
    private EntryPoints() {
    }

    /** Casts the component, or the generated component of a holder, to the given class. */
    public static Object castToComponent(Class componentClass, Object component) {
      if (component instanceof GeneratedComponent) {
        // Class.cast throws ClassCastException if the component is not an instance of
        // componentClass.
        return componentClass.cast(component);
      } else if (component instanceof GeneratedComponentManager) {
        return castToComponent(
            componentClass, ((GeneratedComponentManager) component).generatedComponent());
      } else {
        throw new IllegalStateException("Given component holder "
            + component.getClass()
            + " does not implement "
            + GeneratedComponent.class
            + " or "
            + GeneratedComponentManager.class);
      }
    }

}
