// Stand-in for the serpro.ppgd framework: a text information.
package serpro.ppgd.negocio;

public class Alfa {

	private final String conteudo;

	public Alfa(String conteudo) {
		this.conteudo = conteudo;
	}

	public String asString() {
		return conteudo;
	}

	public String getConteudoFormatado() {
		return conteudo;
	}
}
