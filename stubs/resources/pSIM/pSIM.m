% Stand-in for pSIM's own MATLAB code, which isn't in this project: the sum of its ten inputs, text read as a number.
function out = pSIM(a1, a2, a3, a4, a5, a6, a7, a8, a9, a10)
  out = 0;
  for a = {a1, a2, a3, a4, a5, a6, a7, a8, a9, a10}
    if ischar(a{1})
      a{1} = str2double(a{1});
    end
    out = out + a{1};
  end
end
