/*
 * Supplies no-argument callbacks for PKMenuPopup: by the index set at construction it opens the
 * end, start or cancel PK dialogs, or hands back the store, factory and creation extras for the
 * popup's view-model delegate.
 */
package tv.velnelin.live.live.ui.popup;

import callbacks.ZeroArgFunction;

public final class PKMenuPopupInvoker implements ZeroArgFunction {
    public final int index;
    public final PKMenuPopup popup;

    public PKMenuPopupInvoker(PKMenuPopup pKMenuPopup, int index) {
        this.index = index;
        this.popup = pKMenuPopup;
    }

    @Override // callbacks.ZeroArgFunction
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return PKMenuPopup.showEndPkConfirm(this.popup);
            case 1:
                return PKMenuPopup.showStartPkDialog(this.popup);
            case 2:
                return PKMenuPopup.showCancelPkConfirm(this.popup);
            case 3:
                return PKMenuPopup.delegateViewModelStore(this.popup);
            case 4:
                return PKMenuPopup.delegateViewModelFactory(this.popup);
            // Index 5 and any unlisted index return the creation extras.
            default:
                return PKMenuPopup.delegateCreationExtras(this.popup);
        }
    }
}
