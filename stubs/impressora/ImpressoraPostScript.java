// Stand-in for a printer: the default print service writes each job to a new PostScript file.
package impressora;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.print.DocFlavor;
import javax.print.MultiDocPrintService;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.StreamPrintServiceFactory;
import javax.print.attribute.AttributeSet;

public class ImpressoraPostScript extends PrintServiceLookup {

	public PrintService getDefaultPrintService() {
		try {
			return StreamPrintServiceFactory.lookupStreamPrintServiceFactories(null, "application/postscript")[0]
					.getPrintService(new FileOutputStream(File.createTempFile("impressao-", ".ps")));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Flavor and attributes are ignored, unlike the PrintServiceLookup contract, which returns
	 * only services supporting them.
	 */
	public PrintService[] getPrintServices(DocFlavor flavor, AttributeSet atributos) {
		return getPrintServices();
	}

	public PrintService[] getPrintServices() {
		return new PrintService[] { getDefaultPrintService() };
	}

	public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors, AttributeSet atributos) {
		return new MultiDocPrintService[0];
	}
}
