package widget;

import menu.MenuModel;
import menu.PresenterCallback;

// Stand-in for appcompat's ActionMenuPresenter as a copied popup callback reads it.

public abstract class MenuPresenterState {
    public PresenterCallback callback;
    public MenuModel menu;
}
