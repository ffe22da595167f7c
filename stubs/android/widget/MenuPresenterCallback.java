package widget;

// A library callback a copied handler declares; its members are those of PresenterCallback.

public interface MenuPresenterCallback extends menu.PresenterCallback {
}
