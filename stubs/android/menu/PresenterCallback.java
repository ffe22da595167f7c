package menu;

// Stand-in for appcompat's MenuPresenter.Callback.

public interface PresenterCallback {
    /**
     * Appcompat names this onCloseMenu, and onSubMenuOpen onOpenSubMenu.
     */
    void onMenuModeChange(MenuModel menu, boolean allMenusAreClosing);

    boolean onSubMenuOpen(MenuModel subMenu);
}
