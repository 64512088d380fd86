/*
 * Holds declaration ids; itens() returns the live list, so callers fill it directly.
 */
package serpro.atividaderural.entidades;

import java.util.ArrayList;
import java.util.List;

public class ColecaoIdDeclaracaoAtividadeRural {

	private final List<IdDeclaracaoAtividadeRural> itens = new ArrayList<>();

	public List<IdDeclaracaoAtividadeRural> itens() {
		return itens;
	}
}
