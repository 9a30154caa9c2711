/*
 * Holds one day's readings. Temp and FeelsLike split values by time of day, and weather is a list
 * of Weather entries.
 */
package com.app.widgets.model;

import java.util.ArrayList;

public class Daily {

	public int dt ;
	public int sunrise ;
	public int sunset ;
	public int moonrise ;
	public int moonset ;
	public float moon_phase ;
	public Temp temp ;
	public FeelsLike feels_like ;
	public int pressure ;
	public int humidity ;
	public float dew_point ;
	public float wind_speed ;
	public float wind_gust ;
	public int wind_deg ;
	public ArrayList<Weather> weather ;
	public int clouds ;
	public float pop ;
	public float rain ;
	public float uvi ;

}
