/*
 * Helpers for PDF output: one builds a file name from optional parts, and the other writes the
 * bytes into the user's home folder and opens that file in a browser.
 */
package serpro.atividaderural.util;

import java.awt.Desktop;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class AtividadeRuralUtil {

	public static String obterNomeArquivoPDF(String cpf, String tipo, String diferenciador) {
		// Null parts are skipped: ("11144477735", "consolidacao", null) gives
		// "11144477735-consolidacao.pdf".
		return Stream.of(cpf, tipo, diferenciador).filter(Objects::nonNull).collect(Collectors.joining("-", "", ".pdf"));
	}

	public static void exibirArquivoNavegador(byte[] bytes, String nome) throws IOException {
		// An existing file of that name is overwritten; when browsing is unsupported, the file is
		// still written and nothing else happens.
		Path arquivo = Files.write(Paths.get(System.getProperty("user.home"), nome), bytes);
		if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
			Desktop.getDesktop().browse(arquivo.toUri());
		}
	}
}
