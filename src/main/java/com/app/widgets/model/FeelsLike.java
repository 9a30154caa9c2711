/*
 * Four float readings keyed by time of day: day, night, eve, morn.
 */
package com.app.widgets.model;

public class FeelsLike {

	public float day ;
	public float night ;
	public float eve ;
	public float morn ;

}
