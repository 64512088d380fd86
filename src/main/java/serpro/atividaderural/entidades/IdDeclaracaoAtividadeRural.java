/*
 * Groups one rural activity declaration's CPF, name and cash-book use. The constructor wraps each
 * raw string once into CPF or Alfa values, and the final fields keep those same objects for the
 * getters.
 */
package serpro.atividaderural.entidades;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.ObjetoNegocio;

public class IdDeclaracaoAtividadeRural extends ObjetoNegocio {

	private final CPF cpf;

	private final Alfa nome;

	private final Alfa utilizacaoLivroCaixa;

	public IdDeclaracaoAtividadeRural(String cpf, String nome, String utilizacaoLivroCaixa) {
		this.cpf = new CPF(cpf);
		this.nome = new Alfa(nome);
		this.utilizacaoLivroCaixa = new Alfa(utilizacaoLivroCaixa);
	}

	public CPF getCpf() {
		return cpf;
	}

	public Alfa getNome() {
		return nome;
	}

	public Alfa getUtilizacaoLivroCaixa() {
		return utilizacaoLivroCaixa;
	}
}
