/*
 * Tests Usuario's password check. A new user accepts its own password and rejects another one, an
 * empty string and null. A contrasenia value assigned directly in the old plain form is compared
 * as plain text. The tests read and write contrasenia directly, so they must stay in package
 * IniciarSesion.
 */
package IniciarSesion;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class UsuarioTest {

	//registrar un usuario y entrar con su contrasena
	@Test
	void registrarYEntrar() {
		Usuario u = new Usuario("ana", "secreta", false);
		assertTrue(u.comprobar("secreta"));
		assertFalse(u.comprobar("otra"));
		assertFalse(u.comprobar(""));
		assertFalse(u.comprobar(null));
		//solo se guarda el hash, y con otra sal cada vez
		assertNotEquals("secreta", u.contrasenia);
		assertNotEquals(u.contrasenia, new Usuario("luis", "secreta", false).contrasenia);
		//sin contrasena solo entra con null
		Usuario sin = new Usuario("sin", null, false);
		assertTrue(sin.comprobar(null));
		assertFalse(sin.comprobar("secreta"));
	}

	//los valores antiguos se comparan tal cual
	@Test
	void contraseniaAntigua() {
		Usuario u = new Usuario("ana", "x", true);
		u.contrasenia = "vieja";
		assertTrue(u.comprobar("vieja"));
		assertFalse(u.comprobar("otra"));
		//con el prefijo pero la sal no es Base64
		u.contrasenia = "pbkdf2$no*base64$x";
		assertTrue(u.comprobar("pbkdf2$no*base64$x"));
		assertFalse(u.comprobar("x"));
	}
}
