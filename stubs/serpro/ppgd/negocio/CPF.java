// Stand-in for the serpro.ppgd framework: a CPF information.
package serpro.ppgd.negocio;

public class CPF extends Alfa {

	public CPF(String conteudo) {
		super(conteudo);
	}

	public String getConteudoFormatado() {
		return asString().replaceFirst("^(\\d{3})(\\d{3})(\\d{3})(\\d{2})$", "$1.$2.$3-$4");
	}
}
