/*
 * Prints a list of declarations, one row per declaration id with its cpf, nome and tipodeclaracao,
 * through the relDeclaracoes Jasper template. The list can be viewed on screen, sent straight to
 * the printer, or exported as a PDF opened in the browser. The constructor turns the collection
 * into a list of maps held in parametros. Each of visualizar, imprimir and gerarPDF calls
 * preparaJasperPrint, which fills a fresh report from that list, so they can be called repeatedly
 * and in any order. Every exception they raise is rethrown as a RuntimeException.
 */
package serpro.atividaderural.impressao;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.JFrame;

import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.data.JRMapArrayDataSource;

import serpro.atividaderural.entidades.ColecaoIdDeclaracaoAtividadeRural;
import serpro.atividaderural.entidades.IdDeclaracaoAtividadeRural;
import serpro.atividaderural.util.AtividadeRuralUtil;
import serpro.ppgd.formatosexternos.PPGDJasperViewer;
import serpro.ppgd.negocio.ConstantesGlobais;

public class ImpressaoListaDeclaracoes {
	
	public String relatorioJasper = "relDeclaracoes.jasper";
	
	/**
	 * This name is computed once, when the instance is created. The PDF file name and the print
	 * name of every filled report therefore all share this one value.
	 */
	public String nomePdf = AtividadeRuralUtil.obterNomeArquivoPDF(null, "lista-demonstrativos", null);
	
	public ArrayList parametros;
	
	public ImpressaoListaDeclaracoes(ColecaoIdDeclaracaoAtividadeRural colIds){
		
		montarRelatorio(colIds);
		
	}
	
	
	
	private JasperPrint preparaJasperPrint() throws Exception {
		
		// carrega o modelo do relatório
		try (InputStream streamRel = Thread.currentThread().getContextClassLoader().getResourceAsStream("relDeclaracoes.jasper")) {
		
			/*
			 * Preenchimento dos parâmetros utilizados
			 */
			Map<String,Object> params = new HashMap<String,Object>();
		
			params.put("exercicio",ConstantesGlobais.EXERCICIO);
		
			// Each map in parametros becomes one report row, with its fields looked up by map key.
			// An empty collection gives a report with no rows.
			JasperPrint print = JasperFillManager.fillReport(streamRel, params, new JRMapArrayDataSource(parametros.toArray()) );
			print.setName(nomePdf);
		
			return print;
		}
	}
	
	public void visualizar(){
		try {
			
			JasperPrint print = preparaJasperPrint();
			
			// cria o visualizador JasperViewer
			PPGDJasperViewer viewer = new PPGDJasperViewer(print,false,new Locale("pt", "BR"));
			
			// define o titulo da janela
			viewer.setTitle("Demonstrativo");
			
			// define o ícone da janela
			viewer.setIconImage(Frame.getFrames()[0].getIconImage());
			
			((JFrame)viewer).addWindowFocusListener(new WindowFocusListener(){
				// Brings the viewer back to the front only the first time it loses focus; later
				// focus changes are left alone.
				private boolean firstLost = true;
				public void windowGainedFocus(WindowEvent e) {}
				public void windowLostFocus(WindowEvent e) {
					if (firstLost){
						e.getWindow().toFront();
						firstLost = false;
					}
				}
			});
			
			viewer.setVisible(true);
			
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}
	
	public void imprimir(){
		try {
			JasperPrint impressao = preparaJasperPrint();
			// Blank pages are stripped before printing. The false argument tells
			// JasperPrintManager to print without showing the print dialog.
			RelatorioUtil.removerPaginasEmBranco(impressao);
			JasperPrintManager.printReport(impressao,false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void gerarPDF(){
	    try{
                JasperPrint print = preparaJasperPrint();
                byte[] bytes = JasperExportManager.exportReportToPdf(print);
                AtividadeRuralUtil.exibirArquivoNavegador(bytes, nomePdf);
            }catch(Exception e){
                throw new RuntimeException(e);
            }
	}
	
	private void montarRelatorio(ColecaoIdDeclaracaoAtividadeRural colIds){
		ArrayList params = new ArrayList();
		
		// Each id yields one map with the keys cpf, nome and tipodeclaracao, holding the formatted
		// values. The order of itens() decides the row order in the report.
		List<IdDeclaracaoAtividadeRural> idsDecs = colIds.itens();
		for (IdDeclaracaoAtividadeRural id : idsDecs){
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("cpf", id.getCpf().getConteudoFormatado());
			map.put("nome", id.getNome().getConteudoFormatado());
			map.put("tipodeclaracao", id.getUtilizacaoLivroCaixa().asString());
			params.add(map);
		}
		
		parametros = params;
		
	}

	public String getRelatorioJasper() {
		return relatorioJasper;
	}

	public void setRelatorioJasper(String relatorioJasper) {
		this.relatorioJasper = relatorioJasper;
	}
	
}
