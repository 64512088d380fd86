// Stand-in for the serpro.ppgd framework: a business object.
package serpro.ppgd.negocio;

public class ObjetoNegocio {
}
