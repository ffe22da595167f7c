package menu;

// Stand-in for appcompat's MenuBuilder as copied menu callbacks use it.

public interface MenuModel {
    MenuModel getRoot();

    void close(boolean closeAllMenus);
}
