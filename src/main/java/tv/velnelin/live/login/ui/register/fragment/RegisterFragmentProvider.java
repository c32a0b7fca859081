/*
 * Acts as a no-argument Kotlin function that returns one of three view-model objects for
 * RegisterFragment, each produced by a static RegisterFragment method chosen by the selector fixed
 * at construction.
 */
package tv.velnelin.live.login.ui.register.fragment;

public final class RegisterFragmentProvider implements kotlin.jvm.functions.Function0 {
   public final int selector;
   public final RegisterFragment fragment;

   public RegisterFragmentProvider(RegisterFragment fragment, int selector) {
      this.selector = selector;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Object result;
      // Selector 0 gives the ViewModelStore, 1 the creation extras, and any other value, such as
      // 2, the factory, so a caller expecting one type must pass the matching selector.
      switch (this.selector) {
         case 0:
            result = RegisterFragment.provideViewModelStore(this.fragment);
            break;
         case 1:
            result = RegisterFragment.provideCreationExtras(this.fragment);
            break;
         default:
            result = RegisterFragment.provideViewModelFactory(this.fragment);
      }

      return result;
   }
}
