/*
 * Tests Gestion together with Transaccion: totals for expense and income categories, hiding and
 * restoring by index, deleting by text, and a serialization round trip alongside a Usuario. Each
 * test builds fresh data through gastos(), so changes in one test never reach another. An expense
 * category (false) reports total as minus the sum, and an income category reports it equal to the
 * sum.
 */
package Logica;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.LocalDate;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import IniciarSesion.Usuario;

class GestionTest {

	/**
	 * A fixed date lets the read-back check compare exact days.
	 */
	private static final LocalDate DIA = LocalDate.of(2026, 12, 16);

	//categoria de gastos con dos transacciones
	private static Gestion gastos() {
		Gestion g = new Gestion("Casa", false);
		new Transaccion("luz", 10f, DIA, g).aniadirse();
		// agua is dated one day later, so the round trip can tell that index 1 is still agua.
		new Transaccion("agua", 5f, DIA.plusDays(1), g).aniadirse();
		return g;
	}

	@Test
	void registrarTransacciones() {
		Gestion g = gastos();
		assertEquals(15f, g.getSuma());
		// The sum is 10 + 5 = 15, and the total is negated because this is an expense category.
		assertEquals(-15f, g.getTotal());
		Gestion ingresos = new Gestion("Nomina", true);
		new Transaccion("enero", 1000f, DIA, ingresos).aniadirse();
		new Transaccion("extra", 200f, DIA, ingresos).aniadirse();
		assertEquals(1200f, ingresos.getSuma());
		assertEquals(1200f, ingresos.getTotal());
	}

	@Test
	void ocultarYMostrar() {
		Gestion g = gastos();
		// Index 0 is luz (10), so the visible sum drops to 5.
		g.alterarVisibilidad(0);
		assertFalse(g.getElementos().get(0).getVisivilidad());
		assertEquals(5f, g.getSuma());
		assertEquals(-5f, g.getTotal());
		g.alterarVisibilidad(0);
		assertEquals(15f, g.getSuma());
		assertEquals(-15f, g.getTotal());
	}

	@Test
	void eliminarPorTexto() {
		Gestion g = gastos();
		// The text must match toString exactly, which is the name, a space and the float amount,
		// so 10f prints as "10.0".
		g.eliminarTransaccion("luz 10.0");
		assertEquals(1, g.getElementos().size());
		assertEquals("agua 5.0", g.getElementos().get(0).toString());
		assertEquals(5f, g.getSuma());
		assertEquals(-5f, g.getTotal());
		//una oculta ya no cuenta: quitarla deja las sumas
		g.alterarVisibilidad(0);
		g.eliminarTransaccion("agua 5.0");
		assertTrue(g.getElementos().isEmpty());
		assertEquals(0f, g.getSuma());
		assertEquals(0f, g.getTotal());
		//un texto que no coincide no cambia nada
		g = gastos();
		g.eliminarTransaccion("gas 10.0");
		assertEquals(2, g.getElementos().size());
		assertEquals(15f, g.getSuma());
	}

	//guardar usuario y categoria en un fichero y leerlos
	@Test
	void guardarYLeer(@TempDir File dir) throws Exception {
		File f = new File(dir, "datos.bin");
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(f))) {
			out.writeObject(new Usuario("ana", "secreta", false));
			out.writeObject(gastos());
		}
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
			Usuario u = (Usuario) in.readObject();
			Gestion g = (Gestion) in.readObject();
			assertEquals("ana", u.getUsuario());
			assertTrue(u.comprobar("secreta"));
			assertFalse(u.comprobar("otra"));
			// The text is the name, the visible sum and the income flag.
			assertEquals("Casa 15.0 false", g.toString());
			assertEquals(-15f, g.getTotal());
			assertEquals(2, g.getElementos().size());
			assertEquals(DIA.plusDays(1), g.getElementos().get(1).getDia());
			// After reading, every transaction must point back to the same Gestion instance that
			// was read, not to a copy.
			for (Transaccion t : g.getElementos())
				assertSame(g, t.getGestion());
		}
	}
}
