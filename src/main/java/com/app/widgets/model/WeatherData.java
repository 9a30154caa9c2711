/*
 * Top-level record holding coordinates, timezone fields, a location string, a Current object, and
 * Minutely, Hourly and Daily lists.
 */
package com.app.widgets.model;

import java.util.ArrayList;

public class WeatherData {

	public float lat ;
	public float lon ;
	public String timezone ;
	public int timezone_offset ;
	public String location ;
	public Current current ;
	public ArrayList<Minutely> minutely ;
	public ArrayList<Hourly> hourly ;
	public ArrayList<Daily> daily ;

}
