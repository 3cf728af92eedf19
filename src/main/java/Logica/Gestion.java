package Logica;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Vector;

//clase que se serializa con un vector de todas las transacciones
public class Gestion implements Serializable {

	private Vector<Transaccion> gestiones; //vector de todas las transacciones
	private float suma;//para guardar la suma de las transacciones visibles de esta categoria
	/**
	 * Both fields count only visible transactions: total equals suma for income and -suma for
	 * expenses, e.g. expenses of 10 and 5 give suma 15, total -15.
	 */
	private float total;//para guardar el total con signo segun la categoria sea de ingresos o de gastos, solo las visibles
	private boolean isPositivo; //para saber si es una categoria de gastos o de ingresos
	private String nombre;//nombre de esta categoria
	//simple constructor
	public Gestion(String nombre, boolean isPositivo) {
		this.gestiones = new Vector<Transaccion>();
		this.suma = 0;
		this.total = 0;
		this.nombre = nombre;
		this.isPositivo = isPositivo;
	}
	
	public String getNombre() {
		return nombre;
	}
	
	//insertar una transaccion y actualizar nuevos valores
	public void aniadirGasto(Transaccion gasto) {
		// The amount is added without checking visibility, which matches new transactions always
		// starting visible.
		gestiones.add(gasto);
		this.suma += gasto.getDinero();
		if(isPositivo) this.total += gasto.getDinero();
		else this.total -= gasto.getDinero();
		
	}
	
	public float getSuma() {
		return suma;
	}
	
	public float getTotal() {
		return total;
	}
	
	public Vector<Transaccion> getElementos(){	return gestiones; }
	
	//elimina la primera transaccion cuya representacion en texto coincide con la dada
	public void eliminarTransaccion(String transaccion) {
		
		for(Transaccion i : gestiones)
			if(i.toString().equals(transaccion)) {
				
				// Breaking right after removing is what keeps the for-each loop from throwing
				// ConcurrentModificationException.
				gestiones.remove(i);
				//si era visible su dinero sale de la suma y el total
				if(i.getVisivilidad()) {
					this.suma -= i.getDinero();
					if(isPositivo) this.total -= i.getDinero();
					else this.total += i.getDinero();
				}
				break;
			}
	}
	//para saber si es una categoria de ingresos
	public boolean esIngreso() {
		return isPositivo;
	}
	//cambia la visibilidad de una transaccion
	//num es el lugar de esa transaccion dentro del vector
	public void alterarVisibilidad(int num) {
		//si se ha hecho visible el resultado sera verdadero y se sumara
		if(gestiones.get(num).alterarVisivilidad()) {
			this.suma += gestiones.get(num).getDinero();
			if(isPositivo) this.total += gestiones.get(num).getDinero(); 
			else this.total -= gestiones.get(num).getDinero(); 
		}
		else {
			//si el resultado es falso signfica que se hizo invisible y por tanto tendra que restarse el coste
			//ya que estamos hablando de la suma total y total
			
			this.suma -= gestiones.get(num).getDinero();
			if(isPositivo) this.total -= gestiones.get(num).getDinero();
			else this.total += gestiones.get(num).getDinero();
		}
	}
	
	public String toString() {
		return nombre + " " + suma + " " + isPositivo;
	}

}
