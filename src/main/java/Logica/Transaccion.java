package Logica;

import java.io.Serializable;
import java.time.LocalDate;

public class Transaccion implements Serializable {

	private static final long serialVersionUID = 7544113192927092049L;

	private String nombre; //nombre de la transaccion

	private float dinero; //el coste de esa transaccion

	private boolean visible;//si la transaccion se ve o no

	private LocalDate dia;//el dia que hizo la transaccion
		
	private Gestion gestion;
	
	public Transaccion(String nombre, float dinero, LocalDate dia, Gestion gestion) {
		this.nombre = nombre;
		this.dinero = dinero;
		this.visible = true;//siempre sera visible al principio
		this.dia = dia;
		this.gestion = gestion;		
	}
	//representacion de un objeto en string
	public String toString() {
		// Gestion.eliminarTransaccion matches on this text, so transactions with equal name and
		// amount cannot be told apart.
		return nombre + " " + dinero;
	}
	
	//devuelve la visibilidad de la transaccion
	public boolean getVisivilidad() {
		return visible;
	}
	//alterna la visibilidad de una transaccion
	public boolean alterarVisivilidad() {
		this.visible = this.visible == false;//los boolean se pueden comparar así.
		return visible;
	}
	//obtiene el dinero de una transaccion
	public float getDinero() {
		return dinero;
	}

	public LocalDate getDia() {
		return dia;
	}
	
	/**
	 * Each call adds this transaction to its category again, counting its amount once more.
	 */
	public void aniadirse() {	
		gestion.aniadirGasto(this);
	}
	
	public Gestion getGestion() {
		return gestion;
	}
	
	public String getNombre() {
		return nombre;
	}
	


}
