/*
 * Holds one match as a plain bean: an int id and nine String fields, each written by its own
 * setter and read by its own getter, with no checks, parsing or defaults.
 */
package com.torralix.android.futdroid;

public class Partido {

	/**
	 * Exposed as getValorId and setValorId rather than under its own name; it is 0 until set, and
	 * each String field below stays null until its setter runs.
	 */
	private int id;
	
	private String Canales;
	private String Local;
	private String Liga;
	private String Visitante;
	private String Resultado;
	private String Fecha;
	private String Hora;
	private String Estado;
	private String Info;
	
	public int getValorId() {
		return id;
	}
	
	public String getCanales() {
		return Canales;
	}
	
	public String getLocal() {
		return Local;
	}
	
	public String getLiga() {
		return Liga;
	}
	
	public String getVisitante() {
		return Visitante;
	}
	
	public String getResultado() {
		return Resultado;
	}
	
	public String getFecha() {
		return Fecha;
	}
	
	public String getHora() {
		return Hora;
	}
	
	public String getEstado() {
		return Estado;
	}
	
	public String getInfo() {
		return Info;
	}
	
	public void setValorId(int id) {
		this.id = id;
	}
	
	public void setCanales(String Canales) {
		this.Canales = Canales;
	}
	
	public void setLocal(String Local) {
		this.Local = Local;
	}
	
	public void setVisitante(String Visitante) {
		this.Visitante = Visitante;
	}
	
	public void setResultado(String Resultado) {
		this.Resultado = Resultado;
	}
	
	public void setFecha(String Fecha) {
		this.Fecha = Fecha;
	}
	
	public void setHora(String Hora) {
		this.Hora = Hora;
	}
	
	public void setEstado(String Estado) {
		this.Estado = Estado;
	}
	
	public void setLiga(String Liga) {
		this.Liga = Liga;
	}
	public void setInfo(String Info) {
		this.Info = Info;
	}
	
}
