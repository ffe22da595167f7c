/*
 * Passes the binding component, root view and observed-field count straight through to
 * ViewDataBinding, adding no fields of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseProgressBinding extends ViewDataBinding {
  public BaseProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
