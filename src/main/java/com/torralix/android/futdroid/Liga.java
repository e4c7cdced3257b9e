/*
 * Holds one competition as plain mutable fields, each with a getter and setter. There is no
 * validation, and defaults are Java's own: id 0 and null strings. LigaAdapter and LigaFavAdapter
 * read getNombre, getDetalle and getBan to fill a row and call equals on getBan, so Ban must be
 * set before a Liga is shown.
 */
package com.torralix.android.futdroid;

public class Liga 
{

	private int id;
	private String Nombre;
	private String Detalle;
	private String LinkRes;
	private String LinkClas;
	private String Ban;
	
	
	public int getValorId()
	{
		return this.id;
	}
	
	public String getNombre()
	{
		return this.Nombre;
	}
	
	public String getDetalle()
	{
		return this.Detalle;
	}
	
	public String getLinkRes()
	{
		return this.LinkRes;
	}
	
	public String getLinkClas()
	{
		return this.LinkClas;
	}
												
	public String getBan()
	{
		return this.Ban;
	}								
											
											
	public void setValorId(int id)
	{
		this.id=id;
	}
											
	public void setNombre(String Nombre)
	{
		this.Nombre=Nombre;
	}
	public void setDetalle(String Detalle)
	{
		this.Detalle=Detalle;
	}
		
	public void setLinkRes(String LinkRes)
	{
		this.LinkRes=LinkRes;
	}
	public void setLinkClas(String LinkClas)
	{
		this.LinkClas=LinkClas;
	}
	public void setBan(String Ban)
	{
		this.Ban=Ban;
	}											
}
