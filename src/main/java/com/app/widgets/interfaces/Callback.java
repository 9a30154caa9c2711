/*
 * One method with no arguments, used to signal that an operation succeeded.
 */
package com.app.widgets.interfaces;

public interface Callback {

    void onSuccess();

}
