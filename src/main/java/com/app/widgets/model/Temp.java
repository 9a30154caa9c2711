/*
 * Six float temperatures: day, min, max, night, eve and morn; fields only.
 */
package com.app.widgets.model;

public class Temp {

	public float day ;
	public float min ;
	public float max ;
	public float night ;
	public float eve ;
	public float morn ;

}
