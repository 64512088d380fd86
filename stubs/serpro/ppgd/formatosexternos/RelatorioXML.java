// Stand-in for the serpro.ppgd framework: a report filled from an XML file.
package serpro.ppgd.formatosexternos;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;

public class RelatorioXML {

	private final String titulo, relatorioJasper, xml, raiz;

	private final Map<String, Object> parametros = new HashMap<>();

	public RelatorioXML(String titulo, String relatorioJasper, String xml, String raiz) {
		this.titulo = titulo;
		this.relatorioJasper = relatorioJasper;
		this.xml = xml;
		this.raiz = raiz;
	}

	public void addParametro(String nome, Object valor) {
		parametros.put(nome, valor);
	}

	public Map<String, Object> getAllParametro() {
		return parametros;
	}

	private JasperPrint preencher() throws JRException {
		return JasperFillManager.fillReport(Thread.currentThread().getContextClassLoader().getResourceAsStream(relatorioJasper), parametros,
				new JRXmlDataSourcePPGD(new File(xml), raiz));
	}

	public void visualizar() {
		try {
			PPGDJasperViewer viewer = new PPGDJasperViewer(preencher(), false, new Locale("pt", "BR"));
			viewer.setTitle(titulo);
			viewer.setVisible(true);
		} catch (JRException e) {
			e.printStackTrace();
		}
	}

	public void imprimir() {
		try {
			JasperPrintManager.printReport(preencher(), false);
		} catch (JRException e) {
			e.printStackTrace();
		}
	}
}
