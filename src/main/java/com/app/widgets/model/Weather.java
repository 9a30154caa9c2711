/*
 * One condition entry: an int id plus main, description and icon strings.
 */
package com.app.widgets.model;

public class Weather {

	public int id ;
	public String main ;
	public String description ;
	public String icon ;

}
