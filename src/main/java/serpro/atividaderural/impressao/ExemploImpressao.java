/*
 * Command-line entry that builds either a declaration list or a consolidation report and runs one
 * operation on it. The first argument picks the report; only "lista" selects the list, and any
 * other value selects consolidation. The second argument picks the operation by the key
 * visualizar, imprimir or pdf.
 */
package serpro.atividaderural.impressao;

import java.util.Map;

import serpro.atividaderural.entidades.ColecaoIdDeclaracaoAtividadeRural;
import serpro.atividaderural.entidades.IdDeclaracaoAtividadeRural;
import serpro.ppgd.app.ConstantesIf;

public class ExemploImpressao {

	public static void main(String[] args) {
		if (args[0].equals("lista")) {
			ColecaoIdDeclaracaoAtividadeRural colecao = new ColecaoIdDeclaracaoAtividadeRural();
			for (int i = 2; i < args.length; i++) {
				// Each remaining argument is "cpf:nome:livro"; for example,
				// "11144477735:Maria:Sim" yields CPF 11144477735, name Maria and cash-book use
				// Sim.
				String[] id = args[i].split(":");
				colecao.itens().add(new IdDeclaracaoAtividadeRural(id[0], id[1], id[2]));
			}
			ImpressaoListaDeclaracoes lista = new ImpressaoListaDeclaracoes(colecao);
			Map.<String, Runnable>of("visualizar", lista::visualizar, "imprimir", lista::imprimir, "pdf", lista::gerarPDF).get(args[1]).run();
		} else {
			// Arguments from the third on are the XML path, its record root, then three values;
			// the test passes "/c/i", Brasil, 11144477735 and Maria.
			new ImpressaoConsolidacao("Consolidação", "relConsolidacao.jasper", args[2], args[3], Map.of("visualizar", ConstantesIf.TIPO_OPERACAO_VISUALIZAR,
					"imprimir", ConstantesIf.TIPO_OPERACAO_IMPRIMIR, "pdf", ConstantesIf.TIPO_OPERACAO_GERAR_PDF).get(args[1]), args[4], args[5], args[6]);
		}
	}
}
