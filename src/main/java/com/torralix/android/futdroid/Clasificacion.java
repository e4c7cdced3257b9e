/*
 * Holds one league-table row, keeping every statistic as the string it was given, plus an int id
 * and an int mark. Only getters and setters exist; nothing is parsed, checked or derived, and
 * fields that are never set stay null.
 */
package com.torralix.android.futdroid;

public class Clasificacion {

	/**
	 * Position, points and counts are strings, so comparing them as text would put "10" before
	 * "9".
	 */
	private String Posicion;  
	private String Equipo; 
	private String Jugados;
	private String Puntos;
	/**
	 * Exposed as getValorId and setValorId.
	 */
	private int id;
	/**
	 * ClasificacionAdapter colours the team name from this: values 0 to 5 each pick a colour, and
	 * any other value leaves the text colour as it was.
	 */
	private int mark;
	private String Ganados;
	private String Empatados;
	private String Perdidos;
	private String GF;
	private String GC;
	
	public int getValorId(){
    	return id;
    }
	public int getMark(){
    	return mark;
    }
	public String getEquipo() {  
        return Equipo;  
    } 
	public String getPosicion() {  
        return Posicion;  
    }
	public String getJugados() {  
        return Jugados;  
    }
	public String getPuntos() {  
        return Puntos;  
    }
	public String getGanados() {  
        return Ganados;  
    }
	public String getEmpatados() {  
        return Empatados;  
    }
	public String getPerdidos() {  
        return Perdidos;  
    }
	public String getGF() {  
        return GF;  
    }
	public String getGC() {  
        return GC;  
    }
	public void setValorId(int id) {  
        this.id = id;
	}  
	public void setMark(int mark) {  
        this.mark = mark;
	}
	public void setPuntos(String Puntos) {  
        this.Puntos = Puntos; 
	}
	public void setJugados(String Jugados) {  
        this.Jugados = Jugados; 
	}
	public void setPosicion(String Posicion){  
        this.Posicion = Posicion;  
    }  
	public void setEquipo(String Equipo){  
        this.Equipo = Equipo;  
    } 
	public void setGanados(String Ganados) {  
        this.Ganados = Ganados;  
    }
	public void setEmpatados(String Empatados) {  
        this.Empatados = Empatados;  
    }
	public void setPerdidos(String Perdidos) {  
        this.Perdidos = Perdidos;  
    }
	public void setGF(String GF) {  
        this.GF = GF;  
    }
	public void setGC(String GC) {  
        this.GC = GC;  
    }
	

	
}
