/*
 * Wraps a single float rain value; Hourly uses it for its rain field.
 */
package com.app.widgets.model;

public class Rain {

	public float rain ;

}
