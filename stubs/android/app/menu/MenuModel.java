package app.menu;

// Stand-in for android.view.Menu as a copied action mode callback passes it on.

public interface MenuModel {
}
