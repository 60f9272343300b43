/*
 * Stand-in for android.viewbinding.ViewBinding, the interface that data binding 9.3.2's
 * ViewDataBinding implements. Its artifact is not served for the support-library generation, so
 * this project supplies the one member that is called.
 */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
