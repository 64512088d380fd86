// Stand-in for the serpro.ppgd framework: the report viewer window.
package serpro.ppgd.formatosexternos;

import java.util.Locale;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

public class PPGDJasperViewer extends JasperViewer {

	public PPGDJasperViewer(JasperPrint print, boolean exitOnClose, Locale locale) {
		super(print, exitOnClose, locale);
	}
}
