package IniciarSesion;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

//Clase serializable para guardar los usuarios del programa
public class Usuario implements Serializable{
	String nombre; // nombre del usuario
	String contrasenia;//la contrasena almacenada como hash PBKDF2 con sal
	private static final String PREFIJO = "pbkdf2$";
	private static final int ITERACIONES = 65536;
	 boolean admin;
	 //simple constructor
	public Usuario(String nombre, String contrasenia, boolean admin) {
		this.admin = admin;
		this.nombre = nombre;
		if (contrasenia == null) {
			this.contrasenia = null;
		} else {
			byte[] sal = new byte[16];
			// A new random salt on each construction means the same password gives a different
			// stored string each time.
			new SecureRandom().nextBytes(sal);
			this.contrasenia = derivar(contrasenia, sal);
		}
	}
	//calcula el hash de la contrasena con la sal dada
	private static String derivar(String contrasenia, byte[] sal) {
		try {
			PBEKeySpec spec = new PBEKeySpec(contrasenia.toCharArray(), sal, ITERACIONES, 256);
			byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
			spec.clearPassword();
			// Stored form is "pbkdf2$" + salt + "$" + hash in Base64, e.g. 16 salt bytes give 24
			// characters and the 32-byte hash gives 44; Base64 never contains '$', so splitting
			// yields three parts.
			return PREFIJO + Base64.getEncoder().encodeToString(sal) + "$" + Base64.getEncoder().encodeToString(hash);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}
	//comprueba que el usuario ha metido bien la contraseña
	public boolean comprobar(String contrasenia) {
		if(contrasenia == null || this.contrasenia == null) return this.contrasenia == contrasenia;
		if(this.contrasenia.startsWith(PREFIJO)) {
			String[] partes = this.contrasenia.split("\\$");
			if(partes.length == 3) {
				try {
					byte[] sal = Base64.getDecoder().decode(partes[1]);
					String calculado = derivar(contrasenia, sal);
					// Rederiving with the stored salt reproduces the whole stored string only for
					// the right password; isEqual compares in time independent of where the bytes
					// differ.
					return MessageDigest.isEqual(calculado.getBytes(StandardCharsets.UTF_8),
							this.contrasenia.getBytes(StandardCharsets.UTF_8));
				} catch (IllegalArgumentException e) {
					// no es un hash, se compara como contrasena antigua
				}
			}
		}
		// Values without the prefix, or whose salt does not decode as Base64, are compared as they
		// stand.
		if(this.contrasenia.equals(contrasenia)) return true;
		else return false;
	}
	//para obtener el nombre del usuario
	public String getUsuario() {
		return nombre;
	}

	
	
}
