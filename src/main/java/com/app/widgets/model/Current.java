/*
 * Holds current-condition readings in public fields with no behavior; weather is a list of Weather
 * entries.
 */
package com.app.widgets.model;

import java.util.ArrayList;

public class Current {

	public int dt ;
	public int sunrise ;
	public int sunset ;
	public float temp ;
	public float feels_like ;
	public int pressure ;
	public int humidity ;
	public float dew_point ;
	public float uvi ;
	public int clouds ;
	public int visibility ;
	public float wind_speed ;
	public float wind_gust ;
	public int wind_deg ;
	public ArrayList<Weather> weather ;

}
