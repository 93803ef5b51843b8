/*
 * Ties each temperature unit to a single Temperaturas instance; KELVIN has none, which the
 * converter treats as a value already in Kelvin.
 */
package br.org.tortedex.unidades.temparatura;

/**
 * Enum de Unidades de Temperatura
 */
public enum UnidadeTemperatura {	
	KELVIN,
	FAHRENHEIT(new Fahrenheit()),
	NEWTON(new Newton()),
	CELSIUS(new Celsius());
	
	private final Temperaturas temp;
	
	UnidadeTemperatura(){
		temp = null;
	}
	
	UnidadeTemperatura(Temperaturas temp){
		this.temp = temp;
	}
	
	Temperaturas getTemp() {
		return temp;
	}	
}
