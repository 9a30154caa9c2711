/*
 * Pairs an int dt with an int precipitation value; it has fields only.
 */
package com.app.widgets.model;

public class Minutely {

	public int dt ;
	public int precipitation ;

}
