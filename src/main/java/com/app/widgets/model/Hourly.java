/*
 * Holds one hour's readings. Here rain is a nested Rain object rather than a float, and weather is
 * a list of Weather entries.
 */
package com.app.widgets.model;

import java.util.ArrayList;

public class Hourly {

	public int dt ;
	public float temp ;
	public float feels_like ;
	public int pressure ;
	public int humidity ;
	public float dew_point ;
	public int clouds ;
	public int visibility ;
	public float wind_speed ;
	public float wind_gust ;
	public int wind_deg ;
	public float pop ;
	public Rain rain ;
	public float uvi ;
	public ArrayList<Weather> weather ;

}
