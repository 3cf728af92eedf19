/*
 * Walks through the library end to end. It checks a user's password, then builds an expense and an
 * income category with two transactions each. It hides, restores and deletes one transaction,
 * printing the category after each step. Finally it serializes the user and both categories to a
 * temporary file and reads them back in the same order. A transaction only counts once aniadirse
 * has added it to its Gestion.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.LocalDate;

import IniciarSesion.Usuario;
import Logica.Gestion;
import Logica.Transaccion;

//ejemplo de uso de la biblioteca: java -cp target/classes ejemplo/Ejemplo.java
public class Ejemplo {

	public static void main(String[] args) throws Exception {
		//registrar un usuario y comprobar su contrasena
		Usuario usuario = new Usuario("ana", "secreta", false);
		System.out.println("contrasena correcta: " + usuario.comprobar("secreta"));
		System.out.println("contrasena erronea: " + usuario.comprobar("otra"));

		//una categoria de gastos y otra de ingresos, con dos transacciones cada una
		LocalDate hoy = LocalDate.now();
		Gestion casa = new Gestion("Casa", false);
		// luz is kept in a variable so its toString text can select it for deletion later.
		Transaccion luz = new Transaccion("luz", 40f, hoy, casa);
		luz.aniadirse();
		new Transaccion("agua", 25f, hoy, casa).aniadirse();
		Gestion nomina = new Gestion("Nomina", true);
		new Transaccion("enero", 1200f, hoy, nomina).aniadirse();
		new Transaccion("extra", 300f, hoy, nomina).aniadirse();
		mostrar(casa);
		mostrar(nomina);

		//ocultar la luz y volver a mostrarla
		casa.alterarVisibilidad(0);
		System.out.print("luz oculta -> ");
		mostrar(casa);
		// Index 0 is luz because it was added first, and a second call on the same index makes it
		// visible again, so the sum goes back to 40 + 25 = 65.
		casa.alterarVisibilidad(0);
		System.out.print("luz visible -> ");
		mostrar(casa);

		//eliminar la luz por su texto
		casa.eliminarTransaccion(luz.toString());
		System.out.print("luz eliminada -> ");
		mostrar(casa);

		//guardar en un fichero y leerlo
		File fichero = File.createTempFile("gestion", ".bin");
		// The temporary file is removed when the JVM exits.
		fichero.deleteOnExit();
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(fichero))) {
			out.writeObject(usuario);
			out.writeObject(casa);
			out.writeObject(nomina);
		}
		// Objects must be read in the order they were written, with matching casts: user first,
		// then casa, then nomina.
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(fichero))) {
			Usuario leido = (Usuario) in.readObject();
			System.out.println("leido " + leido.getUsuario() + ", contrasena correcta: " + leido.comprobar("secreta"));
			mostrar((Gestion) in.readObject());
			mostrar((Gestion) in.readObject());
		}
	}

	/**
	 * Prints the category's own text, its visible sum, its signed total and its transaction list
	 * on one line.
	 */
	private static void mostrar(Gestion g) {
		System.out.println(g + " | suma " + g.getSuma() + " | total " + g.getTotal() + " | " + g.getElementos());
	}
}
