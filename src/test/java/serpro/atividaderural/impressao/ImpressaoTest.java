/*
 * End-to-end checks that run ExemploImpressao with argument strings and inspect what it produces.
 * PDFs are read from a temporary user.home, printed jobs from the PostScript files left in the
 * temp folder, and viewers from the visible frames' titles. Each test points user.home at its
 * temporary folder before the first PDF is generated.
 */
package serpro.atividaderural.impressao;

import static org.junit.Assert.*;

import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.base.JRBasePrintPage;
import net.sf.jasperreports.engine.base.JRBasePrintText;

public class ImpressaoTest {

	@Rule
	public TemporaryFolder home = new TemporaryFolder();

	/**
	 * Both constants begin with a space so that appending them to "lista pdf" splits into separate
	 * arguments; "/c/i" is the record root of the consolidation XML.
	 */
	private static final String LISTA = " 11144477735:Maria:Sim 22233344405:Joao:Nao", CONSOLIDACAO = " /c/i Brasil 11144477735 Maria";

	private static void exemplo(String args) {
		ExemploImpressao.main(args.split(" "));
	}

	private static String pdf(File arquivo) throws Exception {
		// Whitespace is stripped so assertions compare only the characters, whatever the layout.
		return new PdfTextExtractor(new PdfReader(arquivo.getPath())).getTextFromPage(1).replaceAll("\\s", "");
	}

	/** The letters that the print job draws. */
	private static String impresso(String args) throws Exception {
		File pasta = new File(System.getProperty("java.io.tmpdir"));
		List<File> antes = Arrays.asList(pasta.listFiles());
		exemplo(args);
		String texto = "";
		// Only "impressao-" files absent before the run are read, which are the jobs of this run.
		for (File ps : pasta.listFiles((dir, nome) -> nome.startsWith("impressao-") && !antes.contains(new File(dir, nome)))) {
			for (String linha : Files.readAllLines(ps.toPath())) {
				// A line like "<41> 0 S" adds the character with hex code 41, "A"; every other
				// line adds nothing.
				texto += linha.matches("<\\p{XDigit}{2}>.* S") ? (char) Integer.parseInt(linha.substring(1, 3), 16) : "";
			}
		}
		return texto.replaceAll("\\s", "");
	}

	private static boolean aberta(String titulo) {
		// Only visible frames count, so a created but hidden viewer fails the check.
		return Arrays.stream(Frame.getFrames()).anyMatch(f -> f.isVisible() && f.getTitle().equals(titulo));
	}

	@Test
	public void lista() throws Exception {
		System.setProperty("user.home", home.getRoot().getPath());
		exemplo("lista pdf" + LISTA);
		String linhas = "111.444.777-35MariaSim222.333.444-05JoaoNao";
		// endsWith is used because headings precede the rows; each CPF must appear formatted.
		assertTrue(pdf(new File(home.getRoot(), "lista-demonstrativos.pdf")).endsWith(linhas));
		assertTrue(impresso("lista imprimir" + LISTA).endsWith(linhas));
		exemplo("lista visualizar" + LISTA);
		assertTrue(aberta("Demonstrativo"));
	}

	@Test
	public void removerPaginasEmBranco() {
		JasperPrint print = new JasperPrint();
		JRBasePrintPage comTexto = new JRBasePrintPage();
		comTexto.addElement(new JRBasePrintText(null));
		// A blank page comes first and a text page second; only the text page must remain.
		print.addPage(new JRBasePrintPage());
		print.addPage(comTexto);
		RelatorioUtil.removerPaginasEmBranco(print);
		assertEquals(List.of(comTexto), print.getPages());
	}

	@Test
	public void consolidacao() throws Exception {
		File pasta = home.newFolder();
		System.setProperty("user.home", pasta.getPath());
		// Items under root c and element i, each with descricao and valor, match the "/c/i" root.
		String xml = Files.writeString(home.newFile().toPath(), "<c><i><descricao>A</descricao><valor>1,00</valor></i><i><descricao>B</descricao><valor>2,00</valor></i></c>").toString();
		// A missing XML file must fail with a RuntimeException before any PDF exists.
		assertThrows(RuntimeException.class, () -> exemplo("consolidacao pdf falta.xml" + CONSOLIDACAO));
		exemplo("consolidacao pdf " + xml + CONSOLIDACAO);
		File[] pdfs = pasta.listFiles();
		// Exactly one file proves the failed run left nothing behind.
		assertTrue(pdfs.length == 1 && pdfs[0].getName().matches("11144477735-consolidacao-\\d+\\.pdf"));
		// Expected text: name, hyphen, the fourth argument, then each item as descricao:valor.
		assertTrue(pdf(pdfs[0]).endsWith("Maria-BrasilA:1,00B:2,00"));
		assertTrue(impresso("consolidacao imprimir " + xml + CONSOLIDACAO).endsWith("Maria-BrasilA:1,00B:2,00"));
		exemplo("consolidacao visualizar " + xml + CONSOLIDACAO);
		assertTrue(aberta("Consolidação"));
	}
}
