/*
 * Builds a Jasper report from an XML data file, with exercicio, exercicioAnt, cpf, nome and pais
 * as parameters. The constructor does all the work. It stores the arguments, calls
 * montarRelatorio, then branches once on the operation code: the report is shown on screen,
 * printed, or exported as a PDF and opened in the browser. Any other code leaves the report built
 * but unused.
 */
package serpro.atividaderural.impressao;

import java.io.File;
import java.io.InputStream;

import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;

import serpro.atividaderural.util.AtividadeRuralUtil;
import serpro.ppgd.app.ConstantesIf;
import serpro.ppgd.formatosexternos.JRXmlDataSourcePPGD;
import serpro.ppgd.formatosexternos.RelatorioXML;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.ObjetoNegocio;

public class ImpressaoConsolidacao {

	public String titulo;
	
	public String relatorioJasper;
	
	public String xml;
	
	public String raiz;
	
	public RelatorioXML relatorio;
	
	public String xmlDados;
	
	private String pais = "";
	
	private String cpf  = "";
	
	private String nome = "";
	
	public ImpressaoConsolidacao(String aTitulo, String aRelatorioJasper,
			String aXml, String aRaiz, int tipoOperacao, String pais, String cpf, String nome){
		this.titulo = aTitulo;
		String jasper = aRelatorioJasper;
		this.xmlDados = aXml;	
		this.raiz = aRaiz;
		this.relatorioJasper = jasper;
		this.pais = pais;
		this.cpf  = cpf;
		this.nome = nome;
		
		// This must run after cpf, nome and pais are assigned, because montarRelatorio copies
		// their current values into the report parameters.
		montarRelatorio();
		
		if ( tipoOperacao == ConstantesIf.TIPO_OPERACAO_VISUALIZAR.intValue() ){
			
			relatorio.visualizar();
			
		} else if ( tipoOperacao == ConstantesIf.TIPO_OPERACAO_GERAR_PDF.intValue() ){
			
			// The template is loaded from the classpath by the jasper path. It is then filled
			// again against the XML file read from the raiz node, reusing the parameters already
			// placed on relatorio. Any failure here, including a missing resource, is rethrown
			// unchecked.
			try (InputStream streamRel = Thread.currentThread().getContextClassLoader().getResourceAsStream(jasper)) {
				JRXmlDataSourcePPGD xmlDataSource = new JRXmlDataSourcePPGD(new File(this.xmlDados),this.raiz);
				JasperPrint print = JasperFillManager.fillReport(streamRel,relatorio.getAllParametro(),xmlDataSource);
				
                            byte[] bytes = JasperExportManager.exportReportToPdf(print);
                            // The current time in milliseconds goes into the file name, so
                            // successive exports for the same CPF get different names.
                            AtividadeRuralUtil.exibirArquivoNavegador(bytes, AtividadeRuralUtil.obterNomeArquivoPDF(cpf, "consolidacao", String.valueOf(System.currentTimeMillis())));
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			
		} else if ( tipoOperacao == ConstantesIf.TIPO_OPERACAO_IMPRIMIR.intValue() ){
			
			relatorio.imprimir();
			
		} 
		
	}
	
	
public void imprimirDemonstrativoApuracao(ObjetoNegocio declaracao){
    }
	
	private void montarRelatorio(){
		relatorio = new RelatorioXML(this.titulo,this.relatorioJasper,this.xmlDados,this.raiz);
		relatorio.addParametro("exercicio", ConstantesGlobais.EXERCICIO);
		relatorio.addParametro("exercicioAnt", ConstantesGlobais.EXERCICIO_ANTERIOR);
		relatorio.addParametro("cpf",cpf);
		relatorio.addParametro("nome", nome);
		relatorio.addParametro("pais", pais);
	}
	
	
}
