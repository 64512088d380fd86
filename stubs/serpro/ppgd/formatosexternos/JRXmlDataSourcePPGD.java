// Stand-in for the serpro.ppgd framework: the XML report data source.
package serpro.ppgd.formatosexternos;

import java.io.File;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.data.JRXmlDataSource;

public class JRXmlDataSourcePPGD extends JRXmlDataSource {

	public JRXmlDataSourcePPGD(File xml, String raiz) throws JRException {
		super(xml, raiz);
	}
}
