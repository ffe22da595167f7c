package app.widget;

// A library interface a copied handler declares; none of its members is called.

public interface WidgetListener {
}
