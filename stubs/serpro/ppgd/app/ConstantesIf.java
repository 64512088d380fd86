// Stand-in for the serpro.ppgd framework: the operation kinds.
package serpro.ppgd.app;

public interface ConstantesIf {

	Integer TIPO_OPERACAO_VISUALIZAR = 1, TIPO_OPERACAO_GERAR_PDF = 2, TIPO_OPERACAO_IMPRIMIR = 3;
}
