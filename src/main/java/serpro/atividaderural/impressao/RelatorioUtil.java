/*
 * Removes every page without elements from a filled report, changing the JasperPrint in place.
 */
package serpro.atividaderural.impressao;

import net.sf.jasperreports.engine.JasperPrint;

public class RelatorioUtil {

	public static void removerPaginasEmBranco(JasperPrint print) {
		print.getPages().removeIf(pagina -> pagina.getElements().isEmpty());
	}
}
